/*
 * A fixed list entry whose name and key are both "IssueLimit".
 */
package com.m3.mya.ui.coupon

data object IssueLimit {
    val name = "IssueLimit"
    val key = "IssueLimit"
}
