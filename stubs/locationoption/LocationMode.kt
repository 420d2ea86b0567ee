// Stand-in for the device-location SDK's request modes.
package locationoption

enum class LocationMode { DEFAULT, HIGH_ACCURACY, LOW_POWER }
