package com.mltech.core.im.common.bean

open class ImLoginBean
