/*
 * Android activity whose entire behavior is inherited from Capacitor's BridgeActivity.
 */
package com.brarelor.csapp;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
