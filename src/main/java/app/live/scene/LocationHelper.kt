/*
 * Keeps one process-wide copy of the member's location state and syncs it with the server.
 * uploadLocationAfterChanged stores the newest fix in lastLocation and posts it to the location
 * API. On success it resolves a province off the main thread through fetchProvinceAsync and
 * getProvince. It then compares that province with the member's stored province, the
 * relationship-proposal location and the distance from the previously saved fix. The outcome is
 * written to the shared public flags and announced with EventLocationChanged.
 * uploadMyInfoAboutLocation maps a province name to a configured location id and writes it into
 * the member's proposal, and reset clears every flag except provinceChanged.
 */
package app.live.scene

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.mltech.base.location.model.LocationModel
import com.mltech.core.common.utils.DistanceUtils
import com.mltech.data.account.bean.ClientLocation
import com.yidui.event.EventBusManager
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.model.net.ApiResult
import com.yidui.ui.location.event.EventLocationChanged
import com.yidui.ui.me.bean.MemberSmall
import com.yidui.utils.ActivityUtils
import com.yidui.utils.LogUtils
import util.StringUtils
import config.ConfigReader
import net.ResultCode
import callback.BaseApiCallback
import device.LocationServiceHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import analytics.Tracker
import codec.RequestEncoder
import common.JsonParser
import common.NumberUtils
import format.CoordinateFormatter
import member.UserInfoApi
import network.ApiClient
import remote.LocationApi
import service.ServiceLocator
import stat.LocationStat

object LocationHelper {

    @JvmField
    val TAG = LocationHelper::class.java.simpleName

    /**
     * Set true by notifyDataRefresh and after a successful proposal update; within this object
     * only reset clears it.
     */
    @JvmField
    var needRefresh = false

    /**
     * Set true only by notifyDataRefresh; within this object only reset clears it.
     */
    @JvmField
    var refreshPending = false

    /**
     * Set true together with conditionSynced when the proposal location is empty or has just been
     * updated on the server.
     */
    @JvmField
    var conditionMatched = false

    @JvmField
    var conditionSynced = false

    /**
     * True when the resolved province and the member's stored province don't contain each other;
     * reset leaves it untouched.
     */
    @JvmField
    var provinceChanged = false

    /**
     * Set true when the proposal location no longer matches the new province; checkNeedUpdate can
     * later turn it false.
     */
    @JvmField
    var needUpdate = false

    /**
     * Static setter for Java callers; it has the same effect as assigning the field directly.
     */
    @JvmStatic
    fun setNeedUpdate(needUpdate: Boolean) {
        this.needUpdate = needUpdate
    }

    /** Last obtained location */
    @JvmField
    var lastLocation: LocationModel? = null

    /** Server-confirmed location after upload */
    @JvmStatic
    private var serverLocation: ClientLocation? = null

    /**
     * Upload current location after location changed
     * Handles: province change detection, [EventLocationChanged] trigger, analytics tracking
     *
     * @param location Current location with full address info
     * @param isAutoLocate Whether this is an automatic location
     * @param sourceTag Caller tag for analytics
     */
    @JvmStatic
    fun uploadLocationAfterChanged(context: Context?, location: LocationModel?, isAutoLocate: Boolean, sourceTag: String?) {
        // The locate time is stamped before the filter below, so skipped uploads still count as a
        // locate attempt.
        LocationClient.lastLocateTime = System.currentTimeMillis()

        // Read once and reused for the upload field "locating" and for the upload stat.
        val hasLocationPermission = LocationClient.hasPermission()

        // Replaced even when the upload is skipped, so getProvince and calculateDistance always
        // see the newest fix, which may be null.
        lastLocation = location

        // Analytics run for every call, including ones the filter below rejects.
        trackLocationChange(context, location, sourceTag)

        // A null location passes only when uploadWhenEmpty is set; a non-null location that isn't
        // realLocation is always skipped. For example, null with uploadWhenEmpty true is uploaded
        // with "0" coordinates and empty names.
        val config = ConfigReader.getLocationConfig()
        // Only report with real location, or upload anyway if reporting empty location is enabled
        if ((location == null && !config.uploadWhenEmpty) || (location != null && !location.realLocation)) {
            val isRealLocation = location?.realLocation
            val uploadWhenEmpty = config.uploadWhenEmpty
            LogUtils.w(
                TAG, "uploadLocationAfterChanged :: skipped, scene = $sourceTag, " +
                        "realLocation = $isRealLocation, uploadWhenEmpty = $uploadWhenEmpty, location = $location"
            )
            return
        }
        LogUtils.i(
            TAG, "uploadLocationAfterChanged :: isAutoLocate = $isAutoLocate, scene = $sourceTag, " +
                    "hasPermission = $hasLocationPermission, realLocation = ${location?.realLocation}, location = $location"
        )

        // Built from lastLocation, which now equals location; missing coordinates become "0" and
        // missing names become "".
        val params: MutableMap<String, String> = HashMap()
        params["longitude"] = lastLocation?.longitude?.toString() ?: "0"
        params["latitude"] = lastLocation?.latitude?.toString() ?: "0"
        params["country"] = lastLocation?.country ?: ""
        params["province"] = lastLocation?.province ?: ""
        params["city"] = lastLocation?.city ?: ""
        params["district"] = lastLocation?.district ?: ""
        params["street"] = lastLocation?.street ?: ""
        params["locating"] = hasLocationPermission.toString()

        // The params map is sent as JSON passed through RequestEncoder, and an empty string is
        // sent if the encoder yields null.
        ServiceLocator.create(LocationApi::class.java).uploadLocation(RequestEncoder.encode(JsonParser.toJson(params)) ?: "").enqueue(
            object : BaseApiCallback<ClientLocation?, Any>(context) {
                override fun onIResult(body: ClientLocation?, result: ApiResult?, code: Int): Boolean {
                    LogUtils.d(
                        TAG, "uploadLocationAfterChanged :: onIResult :: " +
                                "code = $code, body = $body"
                    )

                    // Cleared on every response, so after a failed upload getProvince can't fall
                    // back to an older server province.
                    serverLocation = null
                    if (code == ResultCode.SUCCESS_CODE.code && body != null) {
                        serverLocation = body
                        // The stored member province is read before the asynchronous step, so the
                        // comparison uses the value held when the response arrived.
                        val saveMemberProvince = readMemberProvince(context)
                        // The block runs on the main thread after the province is resolved on the
                        // io scheduler; bdProvince is "" when no source gives a province.
                        fetchProvinceAsync(context) {
                            val bdProvince = it

                            LogUtils.d(
                                TAG, "uploadLocationAfterChanged :: " +
                                        "onIResult.getProvince :: memberProvince = $saveMemberProvince, bdProvince = $bdProvince"
                            )

                            var locationChanged = false
                            var isLongDistance = "false"

                            if (isAutoLocate) {
                                // Measures the saved "my_loaction" fix against lastLocation, so it
                                // must run before that key is overwritten further down.
                                val distance = calculateDistance(context)
                                if (distance == null) {
                                    // The stat takes three text states: a distance of 80 gives
                                    // "true", 30 gives "false", and a null distance gives "null".
                                    isLongDistance = "null"
                                } else if (distance > 50) {
                                    isLongDistance = "true"
                                }
                                LogUtils.d(
                                    TAG, "uploadLocationAfterChanged :: " +
                                            "onIResult.getProvince :: autoLocate : distance = $distance, isLongDistance = $isLongDistance"
                                )
                                // The province counts as changed when the two names don't contain
                                // each other, e.g. "广东省" against "北京". An empty stored province
                                // also counts as changed, because isSameCity2 rejects blank names.
                                if (!StringUtils.isEmpty(bdProvince) && !isSameCity2(bdProvince, saveMemberProvince)) {
                                    locationChanged = true
                                    notifyDataRefresh(context, bdProvince)
                                    UserInfoApi.refreshMemberInfo(context!!, null)
                                } else {
                                    // A null distance becomes 0.0, which never exceeds 50, so
                                    // checkLocationDistance then does nothing.
                                    checkLocationDistance(context, distance ?: 0.0, bdProvince)
                                }
                            } else {
                                // A manual locate always notifies, with no distance or province
                                // comparison.
                                notifyDataRefresh(context, bdProvince)
                            }

                            // The current fix becomes the baseline that the next calculateDistance
                            // measures from.
                            ActivityUtils.putString(context, "my_loaction", JsonParser.toJson(lastLocation))

                            LogUtils.d(
                                TAG, "uploadLocationAfterChanged :: upload = $lastLocation, response = " +
                                        "{province:${body?.province},city:${body?.city},distinct:${body?.district}}"
                            )

                            // Read back from params, so missing coordinates arrive here as "0".
                            val longitude = CoordinateFormatter.format(params["longitude"])
                            val latitude = CoordinateFormatter.format(params["latitude"])
                            val province = body?.province ?: ""
                            val city = body?.city ?: ""
                            val district = body?.district ?: ""
                            // Whether the device location service is on, reported separately from
                            // the app permission.
                            val permission = LocationServiceHelper.getInstance().isServiceEnabled(context)

                            LocationStat.trackUpload(
                                longitude,
                                latitude,
                                province,
                                city,
                                district,
                                hasLocationPermission,
                                permission,
                                sourceTag ?: "",
                                locationChanged,
                                isLongDistance
                            )
                        }
                    } else {
                        // On failure the fix is still saved as the distance baseline, but no
                        // province check, event or stat follows.
                        ActivityUtils.putString(context, "my_loaction", JsonParser.toJson(lastLocation))
                    }
                    return false
                }
            })
    }

    /**
     * Update the province of the member's relationship proposal on the server
     * Matches the province name to a configured province id
     *
     * @param currentLocation Province name; when empty the province is resolved first
     */
    @JvmStatic
    fun uploadMyInfoAboutLocation(context: Context?, currentLocation: String?) {
        // With no name given, the province is resolved and this method is called again with it; an
        // empty result stops there, so this can't loop.
        if (StringUtils.isEmpty(currentLocation)) {
            // No province given: resolve it asynchronously and upload it once known
            fetchProvinceAsync(context) { pro ->
                if (!StringUtils.isEmpty(pro)) {
                    uploadMyInfoAboutLocation(context, pro)
                }
            }
            LogUtils.i(TAG, "uploadMyInfoAboutLocation : getting province, province = $currentLocation")
            return
        }
        // The first configured province whose name contains, or is contained in, the given name
        // supplies the id.
        val configurationModel = ActivityUtils.getConfiguration(context)
        var locationId = 0
        val provinces = configurationModel?.provinces
        if (!provinces.isNullOrEmpty()) {
            for (provinceModel in provinces) {
                val serverProvinceName = provinceModel.name
                LogUtils.d(
                    TAG, "uploadMyInfoAboutLocation :: " +
                            "province = $currentLocation, provinceName = $serverProvinceName"
                )
                // 找到对应的province_id
                if (currentLocation!!.contains(serverProvinceName) ||
                    serverProvinceName.contains(currentLocation)
                ) {
                    // Substring matching in either direction, e.g. "广东省" matches a configured
                    // "广东".
                    locationId = provinceModel.location_id
                    break
                }
            }
            LogUtils.i(TAG, "uploadMyInfoAboutLocation :: provinceId = $locationId")
            // An id of 0 means nothing matched, and then no request is sent.
            if (locationId == 0) {
                return
            }
        } else {
            LogUtils.w(TAG, "uploadMyInfoAboutLocation :: province is empty")
            return
        }
        val params: MutableMap<String, Int> = HashMap()
        params["member_relation_proposal[location_id]"] = locationId
        // The same member object is later updated with the returned proposal and saved.
        val currentMember = ExtCurrentMember.mine(context)
        ApiClient.getApi()
            .updateMemberInfo(currentMember.id, currentMember.token, params, HashMap<String, Any>()).enqueue(
                object : BaseApiCallback<MemberSmall?, Any>(context) {
                    override fun onIResult(body: MemberSmall?, result: ApiResult?, code: Int): Boolean {
                        LogUtils.i(
                            TAG, "uploadMyInfoAboutLocation :: onIResult :: " +
                                    "code = $code\nresult = $result\nbody = $body"
                        )
                        // Local state changes only when the call succeeds and the body carries a
                        // proposal.
                        if (code == ResultCode.SUCCESS_CODE.code && body?.relationship_proposal != null) {
                            val currentmember = currentMember
                            currentmember.relationshipProposal = body.relationship_proposal
                            ExtCurrentMember.save(context, currentmember)
                            needRefresh = true
                            conditionMatched = true
                            conditionSynced = true
                            provinceChanged = false
                            // The event carries the server's proposal location and never asks for
                            // the dialog.
                            EventBusManager.post(EventLocationChanged(body.relationship_proposal.location, false))
                        }
                        return true
                    }
                }
            )
    }

    /**
     * Get geocoded address from lat/lng coordinates
     */
    fun getAddress(context: Context?, longitude: Double, latitude: Double): Address? {
        LogUtils.i(TAG, "getAddress :: context = $context, longitude = $longitude, latitude = $latitude")

        // 位置信息没有初始化
        if (context == null || longitude == 0.0 || latitude == 0.0) {
            return null
        }

        // The synchronous Geocoder lookup blocks; inside this object it is reached through
        // getProvince, which fetchProvinceAsync runs on Schedulers.io().
        val geoCoder = Geocoder(context)
        try {
            // Asks for at most one address and takes latitude first.
            val lists = geoCoder.getFromLocation(latitude, longitude, 1)
            if (lists != null && !lists.isEmpty()) {
                return lists[0]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Read province from current member data
     *
     * @return Province name (from current location or profile location)
     */
    private fun readMemberProvince(context: Context?): String? {
        // The province comes from current_location first and falls back to the profile location
        // when empty.
        val member = ExtCurrentMember.mine(context)

        var province: String? = null
        val currentLocation = member.current_location
        if (currentLocation != null) {
            province = currentLocation.province
        }

        if (StringUtils.isEmpty(province)) {
            province = member.location
        }

        return province
    }

    /**
     * Calculate distance between the saved location and the latest location
     *
     * @return Distance; null when a coordinate is missing or unchanged
     */
    private fun calculateDistance(context: Context?): Double? {
        // The baseline is the fix saved by the previous upload under "my_loaction".
        val first = ActivityUtils.getString(context, "my_loaction")
        val firstLocation = JsonParser.fromJson(first, LocationModel::class.java)
        val firstLon = NumberUtils.parseDouble(formatLongitude(firstLocation))
        val firstLat = NumberUtils.parseDouble(formatLatitude(firstLocation))
        val lastLon = NumberUtils.parseDouble(formatLongitude(lastLocation))
        val lastLat = NumberUtils.parseDouble(formatLatitude(lastLocation))

        // Returns null when any coordinate is zero or when either axis is unchanged; for example,
        // moving due north keeps the longitude equal and yields null.
        if (firstLon == 0.0 || firstLat == 0.0 || lastLon == 0.0 || lastLat == 0.0 ||
            firstLon == lastLon || firstLat == lastLat
        ) {
            return null
        }

        // The caller treats results above 50 as a long move.
        return DistanceUtils.getDistance(firstLon, firstLat, lastLon, lastLat)
    }

    /**
     * Latitude as text; "0.0" when it is zero or the smallest double
     */
    @JvmStatic
    fun formatLatitude(location: LocationModel?): String {
        // A zero latitude goes straight to "0.0"; otherwise the text form is returned unless it is
        // empty or equals "4.9E-324".
        if (location?.latitude != 0.0) {
            val latitude = location?.latitude.toString()
            if (!StringUtils.isEmpty(latitude) && latitude != "4.9E-324") {
                return latitude
            }
        }
        return "0.0"
    }

    /**
     * Longitude as text; "0.0" when it is zero or the smallest double
     */
    @JvmStatic
    fun formatLongitude(location: LocationModel?): String {
        // Same rule as formatLatitude, applied to the longitude.
        if (location?.longitude != 0.0) {
            val longitude = location?.longitude.toString()
            if (!StringUtils.isEmpty(longitude) && longitude != "4.9E-324") {
                return longitude
            }
        }
        return "0.0"
    }

    /**
     * Get province (from location, geocoded from lat/lng, or the server location)
     */
    fun getProvince(context: Context?): String? {
        // Sources are tried in order: the fix's province, then the geocoded adminArea, then the
        // last server response. For example, a fix with coordinates but an empty province falls
        // back to the Geocoder.
        var province: String? = null
        if (lastLocation != null) {
            province = lastLocation?.province
        }

        if (StringUtils.isEmpty(province)) {
            // Province empty - fallback to geocoded address
            val address = getAddress(context, lastLocation?.longitude ?: 0.0, lastLocation?.latitude ?: 0.0)
            province = address?.adminArea
        }

        if (StringUtils.isEmpty(province)) {
            // Geocoding failed - use server province
            province = serverLocation?.province
        }

        LogUtils.i(TAG, "getProvince :: province = $province")
        return province
    }

    /**
     * Resolve the province on a background scheduler and deliver it to [runUi] on the UI scheduler
     */
    @JvmStatic
    fun fetchProvinceAsync(context: Context?, runUi: (String) -> Unit) {
        // Emits exactly once; a null province becomes "", because RxJava 2 does not allow null
        // items.
        Observable.create<String> { emitter ->
            val province = getProvince(context)
            emitter.onNext(province ?: "")
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(runUi)
    }

    /**
     * Track location request analytics
     */
    @JvmStatic
    fun trackLocationChange(context: Context?, location: LocationModel?, scene: String?) {
        // Without a context, nothing is tracked, since the service check below needs one.
        if (context == null) {
            LogUtils.w(TAG, "trackLocationChange :: context is null")
            return
        }
        val hasLocation = LocationClient.hasPermission()

        // Every value is sent as text, with missing coordinates as 0.0 and missing names as "".
        Tracker.getInstance().track("/feature/location/request") {

            put("got_location_longitude", "${location?.longitude ?: 0.0}")
            put("got_location_latitude", "${location?.latitude ?: 0.0}")
            put("got_location_province", location?.province ?: "")
            put("got_location_city", location?.city ?: "")
            put("got_location_district", location?.district ?: "")
            put("got_location_permissions", hasLocation.toString())
            put("got_location_service", LocationServiceHelper.getInstance().isServiceEnabled(context).toString())
            put("got_location_scene", scene ?: "")
        }
    }

    /**
     * Whether both names are non-blank and one contains the other
     */
    fun isSameCity2(city1: String?, city2: String?): Boolean {
        LogUtils.d(TAG, "isSameCity(city1 = $city1, city2 = $city2)")
        // Null or blank input on either side gives false; otherwise a substring in either
        // direction matches, e.g. "北京市" and "北京".
        return city1 != null && !city1.isBlank() && city2 != null && !city2.isBlank() &&
                (city1.contains(city2) || city2.contains(city1))
    }

    private fun notifyDataRefresh(context: Context?, province: String?) {
        if (context == null) {
            LogUtils.e(TAG, "notifyDataRefresh :: context is Null")
            return
        }
        // Both flags are set on every call that has a context, before any comparison.
        needRefresh = true
        refreshPending = true
        val conditionLocation = ExtCurrentMember.mine(context).relationshipProposal?.getLocation()
        // Still false when logged just below; it becomes true only in the mismatch branch.
        var showDialog = false

        LogUtils.v(TAG, "notifyDataRefresh :: friendConditionLocation = $conditionLocation, province = $province, showDialog = $showDialog")

        if (!StringUtils.isEmpty(province)) {
            // An empty proposal location means any place is allowed, so the new location counts as
            // matched.
            if (StringUtils.isEmpty(conditionLocation)) {
                // 设置的目标地点不限制, 用户位置默认就是最新的
                needRefresh = true
                conditionMatched = true
                conditionSynced = true
            } else if (!isSameCity2(conditionLocation, province)) {
                setNeedUpdate(true)
                showDialog = true
            }
            // Compared with the member's stored province, not with the proposal location.
            provinceChanged = !isSameCity2(readMemberProvince(context), province)
        }
        // Posted even when the province is empty, in which case showDialog is false.
        EventBusManager.post(EventLocationChanged(province, showDialog))
    }

    private fun checkLocationDistance(context: Context?, distance: Double, bdProvince: String?) {
        // Only moves above 50 act. With a distance of 60 and a proposal location of "广东", "广东省"
        // refreshes while "北京" does nothing.
        if (distance > 50) {
            // Moved far: refresh when the condition location is empty or matches the new province
            val conditionLocation = ExtCurrentMember.mine(context).relationshipProposal?.getLocation()
            if (conditionLocation != null && !conditionLocation.isBlank()) {
                if (isSameCity2(conditionLocation, bdProvince)) {
                    notifyDataRefresh(context, bdProvince)
                }
            } else {
                // Empty condition location
                notifyDataRefresh(context, bdProvince)
            }
        }
    }

    /**
     * Check whether the condition location differs from the known province
     *
     * @param currentLocation Province used when no located province is known
     * @return true when the condition location and the province don't contain each other
     */
    @JvmStatic
    fun isLocationChanged(context: Context, currentLocation: String?): Boolean {
        // The province comes from the fix, then the argument, then the server response; unlike
        // getProvince, no geocoding is done.
        val member = ExtCurrentMember.mine(context)

        var province: String? = null
        val conditionLocation = member.relationshipProposal?.getLocation()
        if (lastLocation != null) {
            province = lastLocation?.province
        }
        if (StringUtils.isEmpty(province)) {
            province = currentLocation
        }
        if (StringUtils.isEmpty(province)) {
            province = serverLocation?.province
        }
        LogUtils.i(TAG, "checkConditionLocationChanged :: conditionProvince = $conditionLocation, bdProvince = $province")

        // False when either side is empty; otherwise true when neither contains the other, e.g.
        // proposal "上海" and province "浙江省".
        return !(StringUtils.isEmpty(conditionLocation) || StringUtils.isEmpty(province)) &&
                (!conditionLocation!!.contains(province!!) && !province.contains(conditionLocation))
    }

    /**
     * Re-check a pending update against the condition location; returns the cached flag without context
     */
    @JvmStatic
    fun checkNeedUpdate(context: Context?, currentLocation: String?): Boolean {
        if (context == null) {
            // Without a context, the cached flag is returned without a recheck.
            return needUpdate
        }
        val response = needUpdate
        // Rechecks only while the flag is true; once false, it stays false until notifyDataRefresh
        // sets it again.
        if (response) {
            setNeedUpdate(isLocationChanged(context, currentLocation))
            return needUpdate
        } else {
            return false
        }
    }

    /**
     * Check whether two cities are the same (limited match)
     *
     * @param city1 Configured city ("不限", "不选" or empty = any city matches)
     * @param city2 City to check
     */
    fun isSameCityIfLimited(city1: String, city2: String): Boolean {
        LogUtils.d(TAG, "isSameCity(city1 = $city1, city2 = $city2)")
        // "不限", "不选" and empty act as wildcards that match any city; other values use the
        // substring rule of isSameCity2.
        return if (city1 != "不限" && city1 != "不选" && city1.isNotEmpty()) isSameCity2(city1, city2) else true
    }

    @JvmStatic
    fun reset() {
        // Clears both cached locations so the province fallbacks start empty.
        lastLocation = null
        serverLocation = null
        needRefresh = false
        refreshPending = false
        conditionMatched = false
        conditionSynced = false
        setNeedUpdate(false)
    }

}
