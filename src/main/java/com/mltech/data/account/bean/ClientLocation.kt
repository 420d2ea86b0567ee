package com.mltech.data.account.bean

open class ClientLocation
