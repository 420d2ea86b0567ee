/*
 * Requests the runtime permissions passed in the EXTRA_PERMISSIONS string array and returns the
 * outcome as its activity result. onCreate asks once, and onRequestPermissionsResult sets
 * RESULT_OK or RESULT_CANCELED and finishes.
 */
package com.mltech.core.permission.ui

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import me.yidui.R

/**
 * Asks for the permissions named in the "permissions" extra, then finishes with RESULT_OK when
 * all were granted, RESULT_CANCELED otherwise.
 */
class PermissionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.start2_plain_screen)
        findViewById<TextView>(R.id.start2_title).text = "正在申请权限"
        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
        // With no permissions given it finishes at once without setting a result, which the caller
        // receives as RESULT_CANCELED.
        if (permissions.isNullOrEmpty()) {
            finish()
        } else if (savedInstanceState == null) {
            requestPermissions(permissions, REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CODE) return
        // An empty array, as an interrupted request gives, counts as denied; one denial among
        // three permissions also gives RESULT_CANCELED.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        setResult(if (granted) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        const val EXTRA_PERMISSIONS = "permissions"
        private const val REQUEST_CODE = 1001
    }
}
