// Stand-in for the vendor mid RTC layer's SDK choice.
package midtype

enum class SdkType { AGORA, TRTC }
