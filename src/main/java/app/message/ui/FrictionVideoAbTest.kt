package app.message.ui

import logs.LogFactory

object FrictionVideoAbTest {
    private val TAG = FrictionVideoAbTest::class.java.simpleName

    /**
     * Logs the new-user video match friction flag and returns it unchanged.
     */
    fun isInFrictionVideoAb():Boolean{
        val newUserFrictionVideoMatchExp = NewUserFrictionUtils.isVideoMatchFrictionEnabled()
        LogFactory.getLogger().i(TAG, "inAb :: newUserFrictionVideoMatchExp = $newUserFrictionVideoMatchExp")
        return newUserFrictionVideoMatchExp
    }
}
