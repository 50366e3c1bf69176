package app.loader

import android.net.Uri
import y2.m_2

class StringUriConverter : Converter<String, Uri> {
    override fun convert(input: String, options: m_2): Uri {
        return Uri.parse(input)
    }
}
