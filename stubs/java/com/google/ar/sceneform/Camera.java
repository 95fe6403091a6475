// Stand-in for Sceneform (com.google.ar.sceneform.Camera): the viewer's node of the scene, at the
// origin until moved.
package com.google.ar.sceneform;

public class Camera extends Node {
}
