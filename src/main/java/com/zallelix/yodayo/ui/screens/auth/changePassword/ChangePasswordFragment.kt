/*
 * Hosts the change-password screen by inflating FragmentChangePasswordBinding in onCreateView and
 * obtaining a ChangePasswordViewModel scoped to this fragment. Its other lifecycle callbacks only
 * call super.
 */
package com.zallelix.yodayo.ui.screens.auth.changePassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.zallelix.yodayo.databinding.FragmentChangePasswordBinding

class ChangePasswordFragment : Fragment() {

    private var _binding: FragmentChangePasswordBinding? = null
    /**
     * This non-null accessor works only after onCreateView has set _binding; reading it earlier
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: ChangePasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangePasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
