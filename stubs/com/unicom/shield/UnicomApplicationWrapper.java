// Stand-in for the Unicom shield wrapper, which can't be had here: a plain Application, whose
// onCreate is the wrapper's startup.
package com.unicom.shield;

import android.app.Application;

public class UnicomApplicationWrapper extends Application {
}
