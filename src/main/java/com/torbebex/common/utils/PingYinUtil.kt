/*
 * Converts Chinese text to pinyin with pinyin4j, and checks characters against Unicode blocks.
 * getPinyin walks the trimmed input one character at a time and capitalizes each syllable. It
 * stops early on the first Latin letter or on a character pinyin4j cannot map. getLetter looks
 * only at the first character. The isChinese overloads report whether any character falls in a CJK
 * ideograph or punctuation block. Nothing is shared between calls, and each call builds its own
 * output format.
 */
package com.torbebex.common.utils

import com.blankj.utilcode.util.StringUtils
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination

object PingYinUtil {
    /**
     * get the pinyin of chinese, each syllable capitalized;
     * returns the first latin letter as soon as one is met
     */
    @JvmStatic
    fun getPinyin(input: String): String {
        val word = input.trim { it <= ' ' }
        val stringBuffer = StringBuffer()
        val nameCharArray = word.toCharArray()
        for (char in nameCharArray) {
            // Returns only that single letter and drops the pinyin built so far, so "张a" gives
            // "a", not "Zhanga".
            if (char in 'A'..'Z' || char in 'a'..'z') return char.toString()
            val defaultFormat = HanyuPinyinOutputFormat()
            defaultFormat.caseType = HanyuPinyinCaseType.LOWERCASE
            defaultFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE
            defaultFormat.vCharType = null
            try {
                var pinYinArray = PinyinHelper.toHanyuPinyinStringArray(char, defaultFormat)
                // A null array means the character has no pinyin reading (a digit, for example),
                // and then the whole result becomes "#".
                if (pinYinArray == null) return "#"
                // Only the first reading of a character with several readings is used, and "li"
                // becomes "Li".
                stringBuffer.append(pinYinArray[0].substring(0, 1).uppercase())
                stringBuffer.append(pinYinArray[0].substring(1))
            } catch (e: BadHanyuPinyinOutputFormatCombination) {
                e.printStackTrace()
            }
        }
        return stringBuffer.toString()
    }

    /**
     * get the begin letter of chinese
     */
    @JvmStatic
    fun getLetter(input: String): String {
        // Blank or whitespace-only input returns "#" before index 0 is read below.
        if (StringUtils.isSpace(input)) return "#"
        val word = input.trim { it <= ' ' }
        val nameCharArray = word.toCharArray()
        if (nameCharArray[0] in 'A'..'Z' || nameCharArray[0] in 'a'..'z') return nameCharArray[0].toString()
        val defaultFormat = HanyuPinyinOutputFormat()
        defaultFormat.caseType = HanyuPinyinCaseType.UPPERCASE
        defaultFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE
        defaultFormat.vCharType = null
        try {
            val pinyinArray =
                PinyinHelper.toHanyuPinyinStringArray(nameCharArray[0], defaultFormat)
            // With the UPPERCASE format, "王" maps to "WANG", so this returns "W". A character with
            // no reading falls back to "#".
            return pinyinArray?.get(0)?.substring(0, 1) ?: "#"
        } catch (e: BadHanyuPinyinOutputFormatCombination) {
            e.printStackTrace()
        }
        return "#"
    }

    @JvmStatic
    fun isChinaString(input: String): Boolean {
        return isChinese(input)
    }

    @JvmStatic
    fun isChinese(c: Char): Boolean {
        val ub = Character.UnicodeBlock.of(c)
        // Besides the ideograph blocks, this also counts general punctuation, CJK punctuation and
        // half/full-width forms. A fullwidth comma alone therefore counts as Chinese.
        return ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub === Character.UnicodeBlock.GENERAL_PUNCTUATION || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
    }

    /**
     * 判断一个字符串是否含有中文
     *
     * @param strName 字符串
     * @return 判断结果
     */
    @JvmStatic
    fun isChinese(strName: String): Boolean {
        val ch = strName.toCharArray()
        for (i in ch.indices) {
            val c = ch[i]
            // Stops at the first match. An empty string never enters the loop and returns false.
            if (isChinese(c)) {
                return true
            }
        }
        return false
    }

}
