/*
 * Posts haptic feedback events on the default EventBus: the confirm shortcut picks a type, the
 * type is wrapped in an event, and the event is posted.
 */
package com.zallelix.yodayo.services.events

import com.zallelix.yodayo.services.events.haptic.HapticEvent
import com.zallelix.yodayo.services.events.haptic.HapticType
import org.greenrobot.eventbus.EventBus

object EventManager {

    fun hapticSuccess(){
        sendHapticEventByType(HapticType.CONFIRM)
    }

    fun sendHapticEventByType(type: HapticType){
        sendHapticEvent(HapticEvent(type))
    }

    fun sendHapticEvent(event: HapticEvent){
        // With no HapticEvent subscriber registered, the event is simply dropped and nothing keeps
        // it for later.
        if (EventBus.getDefault().hasSubscriberForEvent(HapticEvent::class.java)) {
            EventBus.getDefault().post(event)
        }
    }

}
