package app.vpn.ui

import java.io.File

// The blocking requests the jobs run on Dispatchers.IO: each runs its coroutine body on the
// calling thread and hands back its outcome.

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.toResult(): Result<T> =
    (this as i1.i_2).value.let { v -> i1.i_2.a(v)?.let { Result.failure<T>(it) } ?: Result.success(v as T) }

fun fetchIp(token: String) = FetchIpCoroutine(token, null).k(Unit) as CodedException?

fun pingServers(servers: List<String>) = PingServersCoroutine(servers, null).k(Unit) as Int?

fun lookup(token: String) = LookupCoroutine(token, null).k(Unit).toResult<AccountInfo>()

fun cacheUpdate(update: AppUpdate, viewModel: MainViewModel) = CacheUpdateCoroutine(update, viewModel, null).k(Unit).toResult<File>()

fun resendCode(email: String) = ResendCodeCoroutine(email, null).k(Unit).toResult<Any>()

fun signIn(email: String, password: String) = ConnectionTestCoroutine(email, password, null).invokeSuspend(Unit).toResult<String>()

fun signUp(email: String, password: String) = SignupCoroutine(email, password, null).k(Unit).toResult<Any>()

fun verify(email: String, code: String) = VerifyCodeCoroutine(email, code, null).k(Unit).toResult<String>()
