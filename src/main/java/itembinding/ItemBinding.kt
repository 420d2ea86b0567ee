package itembinding

/**
 * The item binding a BindingViewHolder holds: any generated view binding.
 */
typealias ItemBinding = androidx.viewbinding.ViewBinding
