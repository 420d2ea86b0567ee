package com.yidui.core.rtc.service

interface IRtcService
