/*
 * Loads a document from the repository inside viewModelScope and publishes it through content as
 * one complete HTML page string. The fragment calls loadDocument and observes content.
 */
package com.lanrerix.enigma.whitelabel.mobile.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.documentation.Document
import com.lanrerix.enigma.whitelabel.core.repository.IDocumentRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class DocumentViewModel @Inject constructor() : ViewModel() {

    @Inject
    lateinit var documentRepository: IDocumentRepository

    private var contentMutableData = MutableLiveData<String>()
    val content: LiveData<String> get() = contentMutableData

    fun loadDocument(documentId: String, documentName: String, preferredLanguage: String) {
        // The coroutine is cancelled when the view model is cleared, so a late response is never
        // posted.
        viewModelScope.launch {
            val documentResponse =
                documentRepository.fetchDocument(documentId, documentName, preferredLanguage)
            if (documentResponse is Response.Success) {
                // Wraps the trimmed body in a zero-margin page; for example, a body of " <p>Hi</p>
                // " becomes <html><body style="margin: 0"><p>Hi</p></body></html>.
                val sb = StringBuilder()
                sb.append("<html>")
                    .append("<body style=\"margin: 0\">")
                    .append(documentResponse.data.body.trim())
                    .append("</body>")
                    .append("</html>")
                // postValue works from any thread, and observers receive the latest value on the
                // main thread.
                contentMutableData.postValue(sb.toString())
            } else if (documentResponse is Response.Failure) {
                // On failure a plain message is shown in place of the page. A response that is
                // neither Success nor Failure posts nothing.
                contentMutableData.postValue("Failed to load page.")
                Timber.e(documentResponse.message)
            }
        }
    }
}
