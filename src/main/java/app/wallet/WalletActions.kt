/*
 * Top-level functions that route six wallet actions through one pattern: look up the current
 * account, wrap it in a new WalletOperations and call the matching method with the given Context.
 */
package app.wallet

import android.content.Context

import wallet.AccountProvider
import wallet.WalletOperations

/**
 * Each action runs on the current account and does nothing when there is none.
 */
fun syncWallet(context: Context) {
    // The account is read again on every call, so no account or WalletOperations instance is kept
    // between actions.
    val account = AccountProvider.current() ?: return
    WalletOperations(account).sync(context)
}

fun clearWallet(context: Context) {
    val account = AccountProvider.current() ?: return
    WalletOperations(account).clear(context)
}

fun resetWallet(context: Context) {
    val account = AccountProvider.current() ?: return
    WalletOperations(account).reset(context)
}

fun backupWallet(context: Context) {
    val account = AccountProvider.current() ?: return
    WalletOperations(account).backup(context)
}

fun restoreWallet(context: Context) {
    val account = AccountProvider.current() ?: return
    WalletOperations(account).restore(context)
}

fun closeWallet(context: Context) {
    val account = AccountProvider.current() ?: return
    WalletOperations(account).close(context)
}
