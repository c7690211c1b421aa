package com.jaldara.cn.common.util

import java.security.PrivateKey
import codec.KeyStream

private object ApiUtilInboxPrivateKey : Function0<PrivateKey> {
    private val streamSeed: Long = 0L
    private val charSeed: Char = '\uc300'
    private val intSeed: Int = 0

    override operator fun invoke(): PrivateKey {
        return ApiUtil.getPrivateKey(decode(charArrayOf(), 0, charArrayOf(), '\uff33', charArrayOf()).intern())
    }

    // Decodes an obfuscated string with a key stream advanced once per character.
    private fun decode(data: CharArray, offset: Int, key: CharArray, keyMask: Char, state: CharArray): String {
        val keyCopy = key.clone()
        val stateCopy = state.clone()
        keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
        stateCopy[2] = stateCopy[2] + offset.toChar().code
        val length = data.size
        val result = CharArray(length)
        for (i in 0 until length) {
            KeyStream.advance(keyCopy, stateCopy, i)
            val mixed = (data[i].code xor keyCopy[(i + 3) % 4].code).toLong() xor streamSeed
            result[i] = (mixed xor intSeed.toLong() xor charSeed.code.toLong()).toInt().toChar()
        }
        return String(result)
    }
}
