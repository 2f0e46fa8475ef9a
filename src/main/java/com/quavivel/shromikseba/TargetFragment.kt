/*
 * Inflates its layout through the generated binding and shows the host activity's support action
 * bar; the cast and !! throw if the host is not an AppCompatActivity or has no action bar.
 */
package com.quavivel.shromikseba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.quavivel.shromikseba.databinding.FragmentTargetBinding

class TargetFragment : Fragment() {
    private lateinit var binding : FragmentTargetBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTargetBinding.inflate(inflater,container,false)
        (activity as AppCompatActivity).supportActionBar!!.show()
        return binding.root
    }


}
