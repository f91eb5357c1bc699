// Stand-in for AndEngine's FillResolutionPolicy: Engine.onTouch stretches the camera over the view.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
