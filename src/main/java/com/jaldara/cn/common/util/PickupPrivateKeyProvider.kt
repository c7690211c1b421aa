package com.jaldara.cn.common.util

import java.security.PrivateKey

import kotlin.jvm.functions.Function0

import cipher.CipherState

internal object PickupPrivateKeyProvider : Function0<PrivateKey> {

    override fun invoke(): PrivateKey = decryptPrivateKey()


    private fun decryptPrivateKey(): PrivateKey {
        return ApiUtil.getPickupApiPrivateKey(
                decryptString(charArrayOf(),charArrayOf(),charArrayOf(),0xC262.toChar(),0)
                .intern())
    }




    private var decryptKeyInt: Int = 0

    private var decryptKeyLong: Long = 0

    private var decryptKeyChar: Char = 0xBFC7.toChar()


    // Decodes an obfuscated string, advancing the cipher state once per character
    private fun decryptString(s1:CharArray,s2:CharArray,s3:CharArray,char:Char,offset:Int):String{
        val s1=s1.clone()
        val s3=s3.clone()
        s1[0]=(s1[0].toInt() xor char.toInt()).toChar()
        s3[2]=(s3[2].toInt()+offset).toChar()
        return String(s2.mapIndexed { i, c ->
            CipherState.advance(s1,s3,i)
            (c.toLong() xor s1[(i+3)%4] .toLong()xor decryptKeyLong xor decryptKeyInt.toLong() xor decryptKeyChar.toLong()).toChar()
        }.toCharArray())
    }

    init {
        decryptKeyLong = 0L
    }



    init {
        decryptKeyInt = 0
    }


}
