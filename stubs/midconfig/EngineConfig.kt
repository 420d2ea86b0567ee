// Stand-in for the vendor mid RTC layer's engine settings.
package midconfig

import midtype.SdkType

class EngineConfig(val agoraAppId: String, val tencentAppId: String, val sdkType: SdkType, val debug: Boolean)
