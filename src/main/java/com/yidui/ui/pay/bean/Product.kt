package com.yidui.ui.pay.bean

open class Product
