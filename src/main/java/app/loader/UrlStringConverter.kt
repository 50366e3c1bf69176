package app.loader

import W9.v_2
import y2.m_2

class UrlStringConverter : Converter<v_2, String> {
    override fun convert(input: v_2, options: m_2): String {
        return input.toString()
    }
}
