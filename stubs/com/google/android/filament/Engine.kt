/*
 * Stand-in for Filament's engine (com.google.android.filament.Engine; Filament, the renderer under
 * SceneView, is not served): the AR screens hand it to the nodes and renderables they build. Nothing
 * is rendered; see io/github/sceneview/ar/ARSceneView.kt.
 */
package com.google.android.filament

class Engine
