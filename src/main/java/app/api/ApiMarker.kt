package app.api

/**
 * 标记接口
 */
interface ApiMarker
