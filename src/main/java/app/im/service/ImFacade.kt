/*
 * Merges the SDK-side and server-side IM contracts into one type, and adds no members of its own.
 */
package app.im.service

interface ImFacade : ImSdkService, ImApiRepo{

}
