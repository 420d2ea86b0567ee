/*
 * Implements the facade purely by delegation: each ImApiRepo member is forwarded to imApiRepo, and
 * each ImSdkService member to imSdkService.
 */
package app.im.service

class ImRepository(private val imApiRepo: ImApiRepo, private val imSdkService: ImSdkService) : ImFacade, ImApiRepo by imApiRepo, ImSdkService by imSdkService{
}
