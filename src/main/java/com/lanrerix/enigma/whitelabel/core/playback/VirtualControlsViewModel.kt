/*
 * Mirrors the state of seven playback buttons from an IVirtualControls into LiveData for a view,
 * and keeps a running seek-offset indicator in seconds. initVirtualControls posts each button's
 * current state and then attaches a listener per button that posts it again on every change.
 * onCleared detaches those same listener instances. addToSeekTime adds to the indicator and
 * restarts a one-second CountDownTimer whose finish posts 0, so the indicator clears one second
 * after the last addition.
 */
package com.lanrerix.enigma.whitelabel.core.playback

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanrerix.enigma.core.time.Duration
import com.lanrerix.enigma.core.virtualui.BaseVirtualButtonListener
import com.lanrerix.enigma.core.virtualui.IVirtualButton
import com.lanrerix.enigma.core.virtualui.IVirtualButtonListener
import com.lanrerix.enigma.core.virtualui.IVirtualControls
import javax.inject.Inject

/**
 * View model for a playback controls view.
 * To use this you should call [initVirtualControls] with the playback's [IVirtualControls].
 */
class VirtualControlsViewModel @Inject constructor() : ViewModel() {
    /**
     * Listener references are kept so that onCleared can remove the exact instances that were
     * registered; each stays null until initVirtualControls runs.
     */
    private var playStateListener: IVirtualButtonListener? = null
    private var pauseStateListener: IVirtualButtonListener? = null
    private var fastForwardStateListener: IVirtualButtonListener? = null
    private var rewindStateListener: IVirtualButtonListener? = null
    private var gotoLiveStateListener: IVirtualButtonListener? = null
    private var restartStateListener: IVirtualButtonListener? = null
    private var nextProgramStateListener: IVirtualButtonListener? = null
    /**
     * Null until initVirtualControls; while null, onCleared removes nothing.
     */
    private var virtualControls: IVirtualControls? = null
    /**
     * At most one timer is referenced at a time; startSeekTimer cancels it before replacing it.
     */
    private var displaySeekTimesTimer: CountDownTimer? = null
    /**
     * Used as both the countdown length and the tick interval, so the countdown lasts one second.
     */
    private val SEEK_TIMER_VISIBILITY_TIME_MILLIS = 1000L

    private val displayPlayMutableLiveData = MutableLiveData<Boolean>()
    val displayPlay: LiveData<Boolean> = displayPlayMutableLiveData

    private val displayPauseMutableLiveData = MutableLiveData<Boolean>()
    val displayPause: LiveData<Boolean> = displayPauseMutableLiveData

    private val displayFastForwardMutableLiveData = MutableLiveData<Boolean>()
    val displayFastForward: LiveData<Boolean> = displayFastForwardMutableLiveData

    private val displayRewindMutableLiveData = MutableLiveData<Boolean>()
    val displayRewind: LiveData<Boolean> = displayRewindMutableLiveData

    private val displayGoToLiveMutableLiveData = MutableLiveData<Boolean>()
    val displayGoToLive: LiveData<Boolean> = displayGoToLiveMutableLiveData

    private val displayRestartMutableLiveData = MutableLiveData<Boolean>()
    val displayRestart: LiveData<Boolean> = displayRestartMutableLiveData

    private val displayNextProgramMutableLiveData = MutableLiveData<Boolean>()
    val displayNextProgram: LiveData<Boolean> = displayNextProgramMutableLiveData

    /**
     * Running seek offset in seconds; it reads as null until the first post, and addToSeekTime
     * treats that as 0.
     */
    private val seekTimeSecondsIndicatorMutableLiveData = MutableLiveData<Int>()
    val seekTimeSecondsIndicator: LiveData<Int> = seekTimeSecondsIndicatorMutableLiveData

    /**
     * Called to init the view model for given controls.
     */
    fun initVirtualControls(virtualControls: IVirtualControls) {
        this.virtualControls = virtualControls

        // postValue hands each value to the main thread, so this can be called off it; go-to-live
        // reports isRelevant rather than isEnabled.
        displayPlayMutableLiveData.postValue(virtualControls.play.isEnabled)
        displayPauseMutableLiveData.postValue(virtualControls.pause.isEnabled)
        displayFastForwardMutableLiveData.postValue(virtualControls.fastForward.isEnabled)
        displayRewindMutableLiveData.postValue(virtualControls.rewind.isEnabled)
        displayGoToLiveMutableLiveData.postValue(virtualControls.goToLive.isRelevant)
        displayRestartMutableLiveData.postValue(virtualControls.restart.isEnabled)
        displayNextProgramMutableLiveData.postValue(virtualControls.nextProgram.isEnabled)

        // Listeners are attached after the initial posts, and each one reads the button's state
        // again when its callback fires.
        playStateListener = connectButtonStateListener(virtualControls.play, displayPlayMutableLiveData)
        pauseStateListener = connectButtonStateListener(virtualControls.pause, displayPauseMutableLiveData)
        fastForwardStateListener = connectButtonStateListener(virtualControls.fastForward, displayFastForwardMutableLiveData)
        rewindStateListener = connectButtonStateListener(virtualControls.rewind, displayRewindMutableLiveData)
        gotoLiveStateListener = goToLiveButtonStateListener(virtualControls.goToLive, displayGoToLiveMutableLiveData)
        restartStateListener = connectButtonStateListener(virtualControls.restart, displayRestartMutableLiveData)
        nextProgramStateListener = connectButtonStateListener(virtualControls.nextProgram, displayNextProgramMutableLiveData)
    }

    /**
     * Wraps the LiveData in a listener that posts the button's isEnabled on each state change,
     * registers it on the button, and returns it so the caller can store it for later removal.
     */
    private fun connectButtonStateListener(
        virtualButton: IVirtualButton,
        buttonStateLiveData: MutableLiveData<Boolean>
    ): IVirtualButtonListener {

        val listener  = object : BaseVirtualButtonListener() {
            override fun onStateChanged() {
                buttonStateLiveData.postValue(virtualButton.isEnabled)
            }
        }

        virtualButton.addListener(listener)

        return listener
    }

    /**
     * Same as connectButtonStateListener, but it posts isRelevant, which matches the initial
     * go-to-live value.
     */
    private fun goToLiveButtonStateListener(
        virtualButton: IVirtualButton,
        buttonStateLiveData: MutableLiveData<Boolean>
    ): IVirtualButtonListener {

        val listener  = object : BaseVirtualButtonListener() {
            override fun onStateChanged() {
                buttonStateLiveData.postValue(virtualButton.isRelevant)
            }
        }
        virtualButton.addListener(listener)

        return listener
    }

    /**
     * Unregisters each stored listener so the buttons stop posting into this view model's LiveData
     * after it is cleared.
     */
    override fun onCleared() {
        virtualControls?.let { virtualControls->
            virtualControls.play.removeListener(playStateListener)
            virtualControls.pause.removeListener(pauseStateListener)
            virtualControls.fastForward.removeListener(fastForwardStateListener)
            virtualControls.rewind.removeListener(rewindStateListener)
            virtualControls.goToLive.removeListener(gotoLiveStateListener)
            virtualControls.restart.removeListener(restartStateListener)
            virtualControls.nextProgram.removeListener(nextProgramStateListener)
        }
    }

    /**
     * For example, with the indicator at 10 and 30 seconds added, 40 is posted and the timer
     * restarts, so repeated additions accumulate until a one-second pause.
     */
    fun addToSeekTime(addedTime: Duration) {
        // Reads the last delivered value; a missing value starts the sum at 0.
        var seekTimeSeconds = seekTimeSecondsIndicatorMutableLiveData.value ?: 0
        seekTimeSeconds += addedTime.inWholeUnits(Duration.Unit.SECONDS).toInt()
        seekTimeSecondsIndicatorMutableLiveData.postValue(seekTimeSeconds)
        startSeekTimer()
    }

    fun clearSeekTime(){
        seekTimeSecondsIndicatorMutableLiveData.postValue(0)
    }

    fun startSeekTimer(){
        // Cancelling the previous timer means only the most recent timer's finish clears the
        // indicator, so rapid additions are not reset midway.
        displaySeekTimesTimer?.cancel()
        displaySeekTimesTimer = object :
            CountDownTimer(SEEK_TIMER_VISIBILITY_TIME_MILLIS, SEEK_TIMER_VISIBILITY_TIME_MILLIS) {
            // Intentionally empty; only the finish matters.
            override fun onTick(millisUntilFinished: Long) {
            }

            // Resets the indicator to 0 once a full second passes without another call to
            // startSeekTimer.
            override fun onFinish() {
                clearSeekTime()
            }
        }
        displaySeekTimesTimer?.start()
    }

}
