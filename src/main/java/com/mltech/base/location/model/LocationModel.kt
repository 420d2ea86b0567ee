package com.mltech.base.location.model

open class LocationModel
