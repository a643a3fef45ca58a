package app.asset.loader

import app.camera.Recording
import app.source.AssetSource2

/**
 * The library's add of the in-app camera's recordings (OnAddCameraRecordings, AssetEventHandler
 * variant 3): each recording, in the order recorded, is added as a captured video is
 * (AddUriCoroutine): its file uploaded into [source] and placed at the end of the background track.
 * Named AddCameraRecordingsCoroutine by the first commit, which does not hold it: written from its
 * caller and the functions beside it.
 */
internal suspend fun EffectChannel.AddCameraRecordingsCoroutine(recordings: List<*>, source: AssetSource2) {
    recordings.forEach { recording ->
        (recording as Recording).videos.forEach { AddUriCoroutine(source, it.uri, true) }
    }
}
