/*
 * Scores a candidate password and gathers the results into a PasswordValidationData record, which
 * callers turn into messages. validatePasswordStrength trims the input and runs five precompiled
 * character-class patterns over it. From the classes found it derives a 0–3 strength and a 0–5
 * complexity count. It then compares the password with the old or confirmation password and with a
 * common-password string array from app resources. The record's errorDescription and
 * errorDescriptionMap read its flags and map each rule to a localized string.
 */
package com.jaldara.cn.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.jaldara.cn.common.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class PasswordUtils {
	/**
	 * Counted on the trimmed password, so surrounding whitespace never helps reach it.
	 */
	private static final int MINIMUM_PASSWORD_LENGTH = 8;
	/**
	 * A computed strength of 2 (medium) or more passes; validatePasswordStrength shows how the
	 * score is built.
	 */
	private static final int MINIMUM_PASSWORD_STRENGTH = 2;
	/**
	 * Upper bound used by meetsPasswordDiff: a new password passes when at most this many of its
	 * characters also appear in the old one.
	 */
	private static final int MAXIMIM_PASSWORD_CHARACTER_REUSE = 4;
	private static final boolean COMMON_PASSWORD_EXACT_MATCH = true;

	public static final int PASSWORD_STRENGTH_ZERO = 0;
	public static final int PASSWORD_STRENGTH_LOW = 1;
	public static final int PASSWORD_STRENGTH_MEDIUM = 2;
	public static final int PASSWORD_STRENGTH_HIGH = 3;

	private static final String REGEX_US_CAPITAL_LETTER = "[A-Z]";
	private static final String REGEX_US_LOWERCASE_LETTER = "[a-z]";
	private static final String REGEX_NUMBER = "[0-9]";
	/**
	 * Matches one ASCII punctuation or symbol character from the listed set; space is not in the
	 * set.
	 */
	private static final String REGEX_SPECIAL_CHARACTER = "[\\~\\`\\!\\@\\#\\$\\%\\^\\&\\*\\(\\)\\_\\-\\+\\=\\{\\[\\}\\]\\|\\:\\;\\\"\\'\\?\\/\\>\\.\\<\\,\\\\]"; // NOPMD
	/**
	 * Negation of all other classes: matches any character that is not an ASCII letter, an ASCII
	 * digit or a listed symbol. Spaces, accented letters and other non-ASCII characters therefore
	 * land here.
	 */
	private static final String REGEX_OTHER_CHARACTERS = "[^A-Za-z0-9\\~\\`\\!\\@\\#\\$\\%\\^\\&\\*\\(\\)\\_\\-\\+\\=\\{\\[\\}\\]\\|\\:\\;\\\"\\'\\?\\/\\>\\.\\<\\,\\\\]"; // NOPMD

	/**
	 * Compiled once at class load; Pattern is immutable, so the same instances serve every call.
	 */
	private static final Pattern PATTERN_US_CAPITAL_LETTER = Pattern.compile(REGEX_US_CAPITAL_LETTER);
	private static final Pattern PATTERN_US_LOWERCASE_LETTER = Pattern.compile(REGEX_US_LOWERCASE_LETTER);
	private static final Pattern PATTERN_NUMBER = Pattern.compile(REGEX_NUMBER);
	private static final Pattern PATTERN_SPECIAL_CHARACTER = Pattern.compile(REGEX_SPECIAL_CHARACTER);
	private static final Pattern PATTERN_OTHER_CHARACTERS = Pattern.compile(REGEX_OTHER_CHARACTERS);

	/**
	 * Result record whose defaults describe a null or empty password: length and strength fail,
	 * while the same, dictionary and common checks count as passed.
	 */
	public static class PasswordValidationData {
		public Boolean isRegister = false;


		public boolean meetsPasswordMinimumLength = false;
		public int passwordStrength = PASSWORD_STRENGTH_ZERO;
		public int passwordComplexity = PASSWORD_STRENGTH_ZERO;
		public boolean meetsPasswordStrength = false;

		public boolean meetsDictionaryLookup = true;
		public boolean meetsPasswordSame = true;
		public boolean meetsCommonPasswordCheck = true;

		public boolean meetsUppercase = false;
		public boolean meetsLowercase = false;
		public boolean meetsNumberOrSpecial = false;

		/**
		 * Adds one newline-terminated line per failed rule, in the order length, common, weak,
		 * same, and returns an empty string when every flag passes. The common line appears only
		 * once even if both the dictionary and common flags fail.
		 */
		public String errorDescription(Context context, Boolean compare) {
			String out = "";
			Resources res = context.getResources();
			if (!meetsPasswordMinimumLength) {
				out += res.getString(R.string.password_criteria_length) + "\n";
			}
			if (!meetsDictionaryLookup || !meetsCommonPasswordCheck) {
				out += res.getString(R.string.password_criteria_common) + "\n";
			}
			if (!meetsPasswordStrength) {
				out += res.getString(R.string.password_criteria_weak) + "\n";
			}
			if (!meetsPasswordSame) {
				out += res.getString(R.string.password_criteria_diff) + "\n";
			}
			return out;
		}

		/**
		 * Unlike errorDescription, records every rule with its pass state, so a checklist can also
		 * show passed items. Keys are resource strings, and a HashMap keeps no insertion order.
		 */
		public Map<String, Boolean> errorDescriptionMap(Context context, Boolean compare) {
			Map<String, Boolean> out = new HashMap<>();
			Resources res = context.getResources();
			out.put(res.getString(R.string.password_criteria_length), meetsPasswordMinimumLength);
			out.put(res.getString(R.string.password_criteria_common), meetsDictionaryLookup && meetsCommonPasswordCheck);
			out.put(res.getString(R.string.password_criteria_weak), meetsPasswordStrength);
			// The same/different rule is added only when compare is true; isRegister chooses
			// between the matching-confirmation wording and the differs-from-old wording.
			if (compare) {
				if (isRegister){
					out.put(res.getString(R.string.password_criteria_same_register), meetsPasswordSame);
				}else {
					out.put(res.getString(R.string.password_criteria_same), meetsPasswordSame);
				}
			}
			return out;
		}
	}

	public static PasswordValidationData validatePasswordStrength(String password, String oldPassword, Context context, Boolean isRegister) {
		PasswordValidationData retval = new PasswordValidationData();

		// Null or whitespace-only input returns the default record unchanged, with strength zero
		// and length failed.
		if (null == password) {
			return retval;
		}

		// Length and character classes are judged on the trimmed text, while the same and common
		// checks below use the untrimmed password.
		String tempPassword = password.trim();

		if (TextUtils.isEmpty(tempPassword)) {
			return retval;
		}

		boolean capital = checkPasswordComplexityCapitalLetter(tempPassword);
		boolean lower = checkPasswordComplexityLowercaseLetter(tempPassword);
		boolean number = checkPasswordComplexityNumber(tempPassword);
		boolean special = checkPasswordComplexitySpecialCharacter(tempPassword);
		boolean other = checkOtherAsciiCharacters(tempPassword);

		retval.meetsUppercase = capital;
		retval.meetsLowercase = lower;
		retval.meetsNumberOrSpecial = (number || special);

		retval.meetsPasswordMinimumLength = meetsPasswordMinimumLength(tempPassword);

		// 0 - None - password is empty
		// 1 - Low - lacks upper or lower case, or has letters only
		// 2 - Mid - has up and low case, plus numbers, special or other
		// characters
		// 3 - High - has up and low case, numbers and special or other
		// characters
		int passwordStrength = PASSWORD_STRENGTH_ZERO;
		// Example: "Abcdefg1" has capital, lower and number, so the score is 1 + 1 + 0 = 2
		// (medium, passes). "Abcdef1!" has number and special, giving 3. "abcdefg1" lacks a
		// capital and gets 1 whatever else it contains.
		if (capital && lower) {
			passwordStrength++;
			passwordStrength += (number || special || other) ? 1 : 0;
			passwordStrength += (number && (special || other)) ? 1 : 0;
		} else {
			passwordStrength = PASSWORD_STRENGTH_LOW;
		}
		retval.passwordStrength = passwordStrength;
		retval.meetsPasswordStrength = meetsPasswordStrength(passwordStrength);

		// Separate from strength: counts how many of the five classes appear, so "Abcdef1!" scores
		// 4 and "abc" scores 1.
		int passwordComplexity = PASSWORD_STRENGTH_ZERO;
		passwordComplexity += capital ? 1 : 0;
		passwordComplexity += lower ? 1 : 0;
		passwordComplexity += number ? 1 : 0;
		passwordComplexity += special ? 1 : 0;
		passwordComplexity += other ? 1 : 0;
		retval.passwordComplexity = passwordComplexity;

		// Both checks in meetsPasswordSame are symmetric, so the argument order does not change
		// the result. isRegister is unboxed there, so a null value throws.
		retval.meetsPasswordSame = meetsPasswordSame(password, oldPassword, isRegister);

		// Reads the resource array on every call, so context must be non-null.
		retval.meetsCommonPasswordCheck = meetsCommonPasswordCheck(context, password);

		retval.isRegister = isRegister;

		return retval;
	}

	/**
	 * Verify that a password only has MAXIMIM_PASSWORD_CHARACTER_REUSE number
	 * of characters that overlap with the password being replaced
	 * 
	 * @param oldPassword
	 *            old password
	 * @param newPassword
	 *            new password
	 * @return if the password meets the characters reuse policy
	 */
	public static boolean meetsPasswordDiff(String oldPassword, String newPassword) {
		// Old-password characters are deduplicated, but every occurrence in the new password
		// counts. Old "abc" and new "aabbcx" give 5 reuses, which exceeds the limit of 4 and
		// fails. A null argument throws.
		List<Character> uniqueCharacters = new ArrayList<Character>();
		for (char c : oldPassword.toCharArray()) {
			if (!uniqueCharacters.contains(c)) {
				uniqueCharacters.add(c);
			}
		}
		int reuseCount = 0;
		for (char c : newPassword.toCharArray()) {
			reuseCount += uniqueCharacters.contains(c) ? 1 : 0;
		}

		return (reuseCount <= MAXIMIM_PASSWORD_CHARACTER_REUSE);
	}

	/**
	 * When registering, verify that both passwords match; otherwise verify
	 * that the old password is different than the new password, ignoring case.
	 * 
	 * @param oldPassword
	 *            old password
	 * @param newPassword
	 *            new password
	 * @return if the passwords meet the policy
	 */
	public static boolean meetsPasswordSame(String oldPassword, String newPassword, Boolean isRegister) {
		// Unboxes isRegister, so null throws NullPointerException; a null oldPassword also throws.
		if (isRegister) {
			return oldPassword.equals(newPassword);
		}else {
			return !oldPassword.equalsIgnoreCase(newPassword);
		}
	}

	public static boolean meetsCommonPasswordCheck(Context context, String password) {
		// Both sides are lowercased with the device locale, so the match is case-insensitive but
		// whole-string only. A listed word inside a longer password still passes.
		String tempPassword = password.toLowerCase(Locale.getDefault());
		for (String s : context.getResources().getStringArray(R.array.common_passwords)) {
			String tempCommonPassword = s.toLowerCase(Locale.getDefault());
			if (tempCommonPassword.equals(tempPassword)) {
				Log.w("jsmith-dev", "bad common password");
				// Returns at the first hit; the order of the array does not affect the result.
				return false;
			}
		}
		return true;
	}

	private static boolean meetsPasswordMinimumLength(String password) {
		return password.length() >= MINIMUM_PASSWORD_LENGTH;
	}

	private static boolean meetsPasswordStrength(int passwordStrength) {
		return passwordStrength >= MINIMUM_PASSWORD_STRENGTH;
	}

	private static boolean checkPasswordComplexityCapitalLetter(String password) {
		return PATTERN_US_CAPITAL_LETTER.matcher(password).find();
	}

	private static boolean checkPasswordComplexityLowercaseLetter(String password) {
		return PATTERN_US_LOWERCASE_LETTER.matcher(password).find();
	}

	private static boolean checkPasswordComplexityNumber(String password) {
		return PATTERN_NUMBER.matcher(password).find();
	}

	private static boolean checkPasswordComplexitySpecialCharacter(String password) {
		return PATTERN_SPECIAL_CHARACTER.matcher(password).find();
	}

	/**
	 * Finds any character outside ASCII letters, digits and the listed symbols, including spaces
	 * inside the password.
	 */
	private static boolean checkOtherAsciiCharacters(String password) {
		return PATTERN_OTHER_CHARACTERS.matcher(password).find();
	}
}
