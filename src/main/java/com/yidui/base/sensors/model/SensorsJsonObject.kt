package com.yidui.base.sensors.model

open class SensorsJsonObject
