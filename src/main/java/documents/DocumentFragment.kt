/*
 * A fragment that keeps a document's bytes with a suggested file name and MIME type. Its button
 * opens the system's create-document picker, and the picker's result goes to a CallbackDispatcher
 * registered with this fragment.
 */
package documents

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.binding.ButtonRecyclerBinding
import app.transfer.CallbackDispatcher

/**
 * Holds a document's bytes; the button asks where to save it as [fileName] and writes it there.
 */
class DocumentFragment(
    @JvmField val documentContent: ByteArray,
    private val fileName: String,
    private val mimeType: String
) : Fragment() {

    /**
     * Registering in a property initializer happens at construction, which meets the rule that
     * registerForActivityResult be called before the fragment is created.
     */
    private val saveLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(7, this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ButtonRecyclerBinding.inflate(inflater, container)
        binding.positiveButton.setOnClickListener {
            // CATEGORY_OPENABLE limits the choices to locations that can be opened as a stream,
            // and EXTRA_TITLE pre-fills the file name.
            saveLauncher.launch(
                Intent(Intent.ACTION_CREATE_DOCUMENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(mimeType)
                    .putExtra(Intent.EXTRA_TITLE, fileName)
            )
        }
        return binding.root
    }
}
