// Stand-in for Sceneform (com.google.ar.sceneform.AnchorNode): the node that markers hang under.
package com.google.ar.sceneform;

public class AnchorNode extends Node {
}
