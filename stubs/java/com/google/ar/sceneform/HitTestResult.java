// Stand-in for Sceneform (com.google.ar.sceneform.HitTestResult): what a scene touch hit; this
// stand-in renders nothing, so a touch hits nothing.
package com.google.ar.sceneform;

public class HitTestResult {
}
