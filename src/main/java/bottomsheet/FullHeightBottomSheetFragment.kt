package bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.RecyclerProgressBinding
import app.ui.DispatchRunnable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dumo.com.digitalbank.R

/**
 * Bottom sheet holding one list (include_view_data_list) that opens at the full screen height;
 * DispatchRunnable case 6 sizes the list and the sheet once laid out.
 */
abstract class FullHeightBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var binding: RecyclerProgressBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.include_view_data_list, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.root.post(DispatchRunnable(this, 6))
        return binding.root
    }
}
