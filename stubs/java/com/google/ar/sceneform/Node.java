// Stand-in for Sceneform (com.google.ar.sceneform.Node): a placed object of the scene. Nothing
// is drawn; the node keeps its world position, rotation and scale.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;

public class Node extends NodeParent {
    private final String name = "Node";
    private NodeParent parent;
    private boolean enabled = true;
    private Vector3 worldPosition = new Vector3();
    private Quaternion worldRotation = new Quaternion();
    private Vector3 worldScale = new Vector3(1f, 1f, 1f);

    public String getName() {
        return name;
    }

    /**
     * The world position, rotation and scale stay as set when the parent changes, unlike
     * Sceneform, where they follow the parent's transform.
     */
    public void setParent(NodeParent parent) {
        if (this.parent != null) this.parent.detach(this);
        this.parent = parent;
        if (parent != null) parent.attach(this);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Vector3 getWorldPosition() {
        return new Vector3(worldPosition);
    }

    public void setWorldPosition(Vector3 position) {
        worldPosition = new Vector3(position);
    }

    public void setWorldRotation(Quaternion rotation) {
        worldRotation = rotation;
    }

    public void setWorldScale(Vector3 scale) {
        worldScale = new Vector3(scale);
    }
}
