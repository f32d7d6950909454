package com.weltefen.app;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.getcapacitor.BridgeActivity;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public class MainActivity extends BridgeActivity {

  public static final String TAG = "MainActivity";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Call super first so BridgeActivity finishes its setup before anything else runs.
    super.onCreate(savedInstanceState);

    // Use robust safe calls for risky operations
    try{
      // Set requested orientation
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }catch (Exception e){
      // A failure is only logged, and the activity keeps its current orientation.
      LogInstrumentation.e(TAG, "Error during setRequestedOrientation", e);
      // The app can continue, as this is not a critical error
    }
  }
}
