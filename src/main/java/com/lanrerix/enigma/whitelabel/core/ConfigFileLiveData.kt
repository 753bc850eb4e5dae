/*
 * Exposes the app configuration as LiveData. Each time it gains an active observer, it launches a
 * coroutine on the main dispatcher that asks the repository for the config file with a null
 * argument. A success is converted to its presentation model and posted, and a failure is posted
 * with its message. When observers go inactive, any fetch still running is cancelled.
 */
package com.lanrerix.enigma.whitelabel.core

import androidx.lifecycle.LiveData

import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.config.api.ConfigFile
import com.lanrerix.enigma.whitelabel.core.repository.IConfigRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class ConfigFileLiveData @Inject constructor(
   val configRepository: IConfigRepository
) : LiveData<Response<ConfigFile>>() {

   private val liveDataJob = Job()
   private val uiScope = CoroutineScope(Dispatchers.Main + liveDataJob)

   /**
    * Runs on every activation, so each return to the active state fetches the config again.
    */
   override fun onActive() {
      fetchConfig()
   }

   private fun fetchConfig() {
      uiScope.launch {
         when (val response = configRepository.fetchConfigFile(null)) {
            is Response.Success -> {
               postValue(Response.Success(response.data.toPresentationModel()))
            }
            is Response.Failure -> {
               postValue(Response.Failure(response.message))
            }
         }
      }
   }

   override fun onInactive() {
      super.onInactive()
      // Cancels only the children, so the parent job stays alive and uiScope can launch again on
      // the next onActive; cancelling the job itself would make later launches no-ops.
      liveDataJob.cancelChildren()
   }
}
