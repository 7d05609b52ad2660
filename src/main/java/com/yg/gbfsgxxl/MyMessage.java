/*
 * Holder for the integer id passed in Message.obj to the activity's handler.
 */
package com.yg.gbfsgxxl;

class MyMessage {
    public int smsid;
}
