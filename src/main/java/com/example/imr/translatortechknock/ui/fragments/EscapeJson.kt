package com.example.imr.translatortechknock.ui.fragments

import org.json.JSONObject

/** value escaped for use inside a JSON string literal (quotes, backslashes, control characters). */
fun escapeJson(value: String): String = JSONObject.quote(value).let { it.substring(1, it.length - 1) }
