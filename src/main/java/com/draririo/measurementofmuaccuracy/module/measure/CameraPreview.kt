package com.draririo.measurementofmuaccuracy.module.measure

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Shows the back camera in a PreviewView through CameraX for the fragment's view lifecycle, asking
 * for the camera permission first. Where no camera gives a frame (as under Robolectric) the preview
 * stays empty and the tools go on measuring from the sensors and the user's inputs.
 * Create it while the fragment is constructed (it registers the permission request).
 */
class CameraPreview(private val fragment: Fragment) {

    private var previewView: PreviewView? = null

    /**
     * If the permission is denied, nothing binds and the preview stays empty.
     */
    private val permissionLauncher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) bind()
    }

    fun start(view: PreviewView) {
        previewView = view
        val granted = ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        if (granted) bind() else permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun bind() {
        // The view is kept from start(), so a grant that arrives later still binds to it.
        val view = previewView ?: return
        val context = fragment.context ?: return
        configure()
        try {
            val future = ProcessCameraProvider.getInstance(context)
            future.addListener({
                runCatching {
                    // This listener runs later on the main thread. The camera is bound to the view
                    // lifecycle, so it stops when the view is destroyed.
                    val owner = fragment.viewLifecycleOwner
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(view.surfaceProvider)
                    val provider = future.get()
                    // Unbinding first drops any earlier binding, so binding again after a late
                    // grant or a new view does not add a second preview.
                    provider.unbindAll()
                    provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview)
                }
            }, ContextCompat.getMainExecutor(context))
        } catch (e: Exception) {
            // no camera: the measurement goes on from the sensors
        }
    }

    companion object {
        /**
         * This flag lives in the process. configureInstance takes one config per process, so later
         * screens skip it and runCatching absorbs a refusal.
         */
        private var configured = false

        // The app's manifest carries no CameraX config provider, so the default Camera2 one is set here.
        private fun configure() {
            if (configured) return
            configured = true
            runCatching { ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig()) }
        }
    }
}
