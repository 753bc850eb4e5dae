/*
 * Shows a document as an HTML page in a WebView. Dagger fills the injected fields in onAttach.
 * onCreate reads the navigation arguments and asks DocumentViewModel to load the document in the
 * user's language, or in the device language if the user has none. onViewCreated observes the view
 * model's content and passes each page to the WebView. Injection has to come first, because the
 * view model factory and the repository are first used in onCreate.
 */
package com.lanrerix.enigma.whitelabel.mobile.more

import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lanrerix.enigma.whitelabel.core.user.IUserDetailsRepository
import com.lanrerix.enigma.whitelabel.mobile.databinding.FragmentDocumentBinding
import dagger.android.support.AndroidSupportInjection
import java.nio.charset.StandardCharsets
import java.util.Locale
import javax.inject.Inject

class DocumentFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userDetailsRepository: IUserDetailsRepository

    /**
     * The lazy delegate reads viewModelFactory only on first access, which is in onCreate after
     * injection; accessing viewModel earlier would throw because the lateinit field is not yet
     * set.
     */
    private val viewModel by viewModels<DocumentViewModel>(factoryProducer = { viewModelFactory })

    private lateinit var viewBinding: FragmentDocumentBinding

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so every lateinit field is set before any later
        // lifecycle step reads it.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the fragment has no arguments, no load starts and the WebView stays blank.
        arguments?.let { bundle ->
            val args = DocumentFragmentArgs.fromBundle(bundle)
            // Without a chosen language (anonymous users) the device's language is asked for.
            (userDetailsRepository.userDetails.language ?: Locale.getDefault().language).let {
                viewModel.loadDocument(
                    documentId = args.documentId,
                    documentName = args.customDocumentName,
                    preferredLanguage = it
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentDocumentBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.content.observe(viewLifecycleOwner) {
            it?.let {
                // Encoding the UTF-8 bytes as Base64 keeps characters such as '#' or '%' in the
                // HTML from being treated as URL syntax by loadData.
                val b64 =
                    Base64.encodeToString(it.toByteArray(StandardCharsets.UTF_8), Base64.NO_PADDING)
                viewBinding.webView.loadData(b64, "text/html", "base64")
            }
        }
    }
}
