/*
 * Abstract renderable node that exposes an AR frame, pose, scene node and tracking state as public
 * fields; nothing in this class sets or reads them.
 */
package ar;

import com.google.android.filament.Engine;
import com.google.ar.core.Frame;
import com.google.ar.core.Pose;
import com.google.ar.core.TrackingState;

import nodes.SceneNode;

import scene.RenderableNode;

public abstract class ArTrackable extends RenderableNode {
    public Frame frame;
    public Pose pose;
    public SceneNode sceneNode;
    public TrackingState trackingState;

    /**
     * Only passes the engine on to RenderableNode.
     */
    public ArTrackable(Engine engine) {
        super(engine);
    }

}
