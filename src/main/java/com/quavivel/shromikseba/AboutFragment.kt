/*
 * Inflates the about screen through its view binding and makes the host activity's support action
 * bar visible; the cast and non-null assertion throw unless the host is an AppCompatActivity with
 * an action bar.
 */
package com.quavivel.shromikseba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.quavivel.shromikseba.databinding.FragmentAboutBinding

class AboutFragment : Fragment() {
    private lateinit var binding : FragmentAboutBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAboutBinding.inflate(inflater,container,false)
        (activity as AppCompatActivity).supportActionBar!!.show()
        binding.logo.setOnClickListener {  }
        return binding.root
    }
}
