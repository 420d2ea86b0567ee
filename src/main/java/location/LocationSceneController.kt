package location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import app.live.scene.LocationHelper
import com.mltech.data.account.bean.ClientLocation
import locationoption.LocationMode
import locationservice.LocationProvider

/**
 * The home screen's location scene: locates the member, uploads the position and tells its
 * listeners. A change of the device's location settings marks that a relocation is due.
 */
class LocationSceneController(context: Context) {

    interface OnLocationListener {
        fun onLocation(location: ClientLocation)
    }

    private val context = context.applicationContext
    private val listeners = ArrayList<OnLocationListener>()

    @Volatile
    private var needsRelocation = false

    init {
        this.context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                needsRelocation = true
            }
        }, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    fun addListener(listener: OnLocationListener) {
        listeners.add(listener)
    }

    fun needsRelocation(): Boolean = needsRelocation

    fun setNeedsRelocation(needs: Boolean) {
        needsRelocation = needs
    }

    /** Locates now for [scene]; a position found is uploaded and passed to the listeners. */
    fun startScene(scene: String) {
        LocationProvider.get().requestLocation(context, LocationMode.DEFAULT) { model, _ ->
            LocationHelper.uploadLocationAfterChanged(context, model, true, scene)
            if (model != null) {
                val location = ClientLocation().apply {
                    province = model.province
                    city = model.city
                    district = model.district
                    latitude = model.latitude.toString()
                    longitude = model.longitude.toString()
                }
                listeners.forEach { it.onLocation(location) }
            }
        }
    }
}
