/* Stand-in for the native game library (libgame), which is not rebuilt here: the three callbacks
   that JniTestHelper declares, each only logging its own name, so a run shows the game was reached. */
#include <jni.h>

static void say(JNIEnv *env, const char *name) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, name));
}

JNIEXPORT void JNICALL Java_com_yg_gbfsgxxl_JniTestHelper_smsSuccessed(JNIEnv *env, jclass c) { say(env, "smsSuccessed"); }
JNIEXPORT void JNICALL Java_com_yg_gbfsgxxl_JniTestHelper_smsFail(JNIEnv *env, jclass c) { say(env, "smsFail"); }
JNIEXPORT void JNICALL Java_com_yg_gbfsgxxl_JniTestHelper_exitApp(JNIEnv *env, jclass c) { say(env, "exitApp"); }
