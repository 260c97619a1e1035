/*
 * Shows the connect layout through data binding and sets the binding's activity variable to this
 * instance.
 */
package com.norletor.petNotic.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.norletor.petNotic.R
import com.norletor.petNotic.databinding.ActivityConnectBinding

class ConnectActivity : AppCompatActivity() {
    companion object {
        const val defaultCode = 0
    }
    /**
     * Lazy, so setContentView runs only on the first read of value, which is in onCreate after
     * super.onCreate has run.
     */
    val binding = lazy {
        DataBindingUtil.setContentView<ActivityConnectBinding>(this, R.layout.activity_connect)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.value.activity = this

    }
}
