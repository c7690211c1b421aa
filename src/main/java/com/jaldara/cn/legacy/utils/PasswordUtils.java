/*
 * Grades a new password and records pass or fail flags for length, strength, reuse of the old
 * password's characters and a list of common passwords. validatePasswordStrength trims the input,
 * runs five regex category checks, and derives a strength level and a category count from them. It
 * then calls meetsPasswordDiff and meetsCommonPasswordCheck. All results go into one
 * PasswordValidationData, whose errorDescription turns the failed flags into localized messages.
 */
package com.jaldara.cn.legacy.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.jaldara.cn.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class PasswordUtils {

	/**
	 * Strength levels run from 0 to 3 and are stored in passwordStrength.
	 */
	public static final int PASSWORD_STRENGTH_ZERO = 0;
	public static final int PASSWORD_STRENGTH_LOW = 1;
	public static final int PASSWORD_STRENGTH_MEDIUM = 2;
	public static final int PASSWORD_STRENGTH_HIGH = 3;

	/**
	 * Strength must reach MEDIUM to pass.
	 */
	private static final int MINIMUM_PASSWORD_STRENGTH = 2;
	/**
	 * At most 4 characters of the new password may come from the old password's character set.
	 */
	private static final int MAXIMIM_PASSWORD_CHARACTER_REUSE = 4;
	private static final int MINIMUM_PASSWORD_LENGTH = 8;

	private static final String REGEX_NUMBER = "[0-9]";
	/**
	 * Matches one ASCII punctuation character from this escaped list, including backslash but not
	 * space.
	 */
	private static final String REGEX_SPECIAL_CHARACTER = "[\\~\\`\\!\\@\\#\\$\\%\\^\\&\\*\\(\\)\\_\\-\\+\\=\\{\\[\\}\\]\\|\\:\\;\\\"\\'\\?\\/\\>\\.\\<\\,\\\\]";
	private static final String REGEX_US_CAPITAL_LETTER = "[A-Z]";
	private static final String REGEX_US_LOWERCASE_LETTER = "[a-z]";
	/**
	 * Matches any character outside ASCII letters, digits and the special list, such as an inner
	 * space or a non-Latin letter.
	 */
	private static final String REGEX_OTHER_CHARACTERS = "[^A-Za-z0-9\\~\\`\\!\\@\\#\\$\\%\\^\\&\\*\\(\\)\\_\\-\\+\\=\\{\\[\\}\\]\\|\\:\\;\\\"\\'\\?\\/\\>\\.\\<\\,\\\\]";

	/**
	 * The patterns are compiled once and shared by every call, because Pattern instances are
	 * immutable.
	 */
	private static final Pattern PATTERN_US_CAPITAL_LETTER = Pattern
			.compile(REGEX_US_CAPITAL_LETTER);
	private static final Pattern PATTERN_US_LOWERCASE_LETTER = Pattern
			.compile(REGEX_US_LOWERCASE_LETTER);
	private static final Pattern PATTERN_NUMBER = Pattern.compile(REGEX_NUMBER);
	private static final Pattern PATTERN_SPECIAL_CHARACTER = Pattern
			.compile(REGEX_SPECIAL_CHARACTER);
	private static final Pattern PATTERN_OTHER_CHARACTERS = Pattern
			.compile(REGEX_OTHER_CHARACTERS);

	/**
	 * true compares whole strings against the list, while false would fail any password that
	 * merely contains a listed entry.
	 */
	private static final boolean COMMON_PASSWORD_EXACT_MATCH = true;

	/**
	 * The field defaults are also the result for null or blank input: too short, strength zero,
	 * weak, and every other check passing.
	 */
	public static class PasswordValidationData {
		public boolean meetsPasswordMinimumLength = false;
		public int passwordStrength = PASSWORD_STRENGTH_ZERO;
		public int passwordComplexity = 0;

		public boolean meetsPasswordStrength = false;
		public boolean meetsDictionaryLookup = true;
		public boolean meetsPasswordDiff = true;
		public boolean meetsCommonPasswordCheck = true;

		/**
		 * Appends one message per failed group, each ending in a newline, and returns an empty
		 * string when everything passes.
		 */
		public String errorDescription(final Context context) {
			String errorString = "";

			final Resources res = context.getResources();
			if (!meetsPasswordMinimumLength) {
				errorString += res.getString(R.string.change_password_error_too_short) + ("\n");
			}

			// A dictionary failure and a common-list failure share one message, so it appears at
			// most once.
			if (!meetsDictionaryLookup || !meetsCommonPasswordCheck) {
				errorString += res.getString(R.string.change_password_error_common) + ("\n");
			}

			if (!meetsPasswordStrength) {
				errorString += res.getString(R.string.change_password_error_weak) + ("\n");
			}

			if (!meetsPasswordDiff) {
				errorString += res.getString(R.string.change_password_error_same) + ("\n");
			}

			return errorString;
		}
	}

	public static PasswordValidationData validatePasswordStrength(
			String password, final String oldPassword, final Context context) {
		final PasswordValidationData retval = new PasswordValidationData();

		// A null or all-whitespace password returns the defaults, and both the diff and common
		// checks are skipped.
		if (password == null) {
			return retval;
		}
		// Length and category checks use the trimmed text, so leading and trailing spaces neither
		// count toward 8 nor satisfy the other-character check.
		final String trimmedPassword = password.trim();
		if (TextUtils.isEmpty(trimmedPassword)) {
			return retval;
		}

		boolean capital = checkPasswordComplexityCapitalLetter(trimmedPassword);
		boolean lower = checkPasswordComplexityLowercaseLetter(trimmedPassword);
		boolean number = checkPasswordComplexityNumber(trimmedPassword);
		boolean special_symbol = checkPasswordComplexitySpecialCharacter(trimmedPassword);
		boolean another_special_symbol = checkOtherAsciiCharacters(trimmedPassword);

		retval.meetsPasswordMinimumLength = meetsPasswordMinimumLength(trimmedPassword);
		
		int strength = PASSWORD_STRENGTH_ZERO;
		// Both cases are needed to go above LOW. For example, "Abcdefg1" scores 1 + 1 + 0 = 2
		// (MEDIUM) and "Abcdef1!" scores 3 (HIGH).
		if (capital && lower) {
			strength++;
			strength += (number || special_symbol || another_special_symbol) ? 1
					: 0;
			strength += (number && (special_symbol || another_special_symbol)) ? 1
					: 0;
		} else {
			// Without both an upper and a lower case letter the strength is LOW, even when digits
			// and symbols are present. For example, "abc123!" scores 1.
			strength = PASSWORD_STRENGTH_LOW;
		}

		retval.passwordStrength = strength;
		retval.meetsPasswordStrength = meetsPasswordStrength(strength);

		// Counts character categories from 0 to 5. For example, "Abc 1!" has capital, lower,
		// number, special and other, giving 5.
		final int complexity = (capital ? 1 : 0) + (lower ? 1 : 0)
				+ (number ? 1 : 0) + (special_symbol ? 1 : 0)
				+ (another_special_symbol ? 1 : 0);

		retval.passwordComplexity = complexity;

		// the diff and common checks use the untrimmed password
		retval.meetsPasswordDiff = meetsPasswordDiff(oldPassword, password);

		retval.meetsCommonPasswordCheck = meetsCommonPasswordCheck(context,
				password);

		return retval;
	}

	/**
	 * oldPassword and newPassword must not be null. Repeats in the new password each count, so old
	 * "abc" and new "aabbc1" give 5 matches and fail.
	 */
	public static boolean meetsPasswordDiff(final String oldPassword,
			final String newPassword) {
		final List<Character> chars = new ArrayList<Character>();
		for (final char c : oldPassword.toCharArray()) {
			if (!chars.contains(c)) {
				chars.add(c);
			}
		}

		// Every character of the new password that appears anywhere in the old one adds 1,
		// regardless of position.
		int count = 0;
		for (final char c : newPassword.toCharArray()) {
			count += chars.contains(c) ? 1 : 0;
		}

		return (count <= MAXIMIM_PASSWORD_CHARACTER_REUSE);
	}

	public static boolean meetsCommonPasswordCheck(final Context context,
			final String password) {
		// Both sides are lowercased with the default locale, so the match ignores case. For
		// example, "PassWord" equals a listed "password".
		final String password_lower = password
				.toLowerCase(Locale.getDefault());

		final String[] common_passwords = context.getResources()
				.getStringArray(R.array.common_passwords);
		for (final String common : common_passwords) {
			final String test = common.toLowerCase(Locale.getDefault());

			final boolean fail = COMMON_PASSWORD_EXACT_MATCH ? test
					.equals(password_lower) : password_lower.contains(test);
			// Returns false on the first matching entry without checking the rest.
			if (fail) {
				Log.w("jdoe-dev", "bad common password");
				return false;
			}
		}

		return true;
	}

	private static boolean meetsPasswordMinimumLength(final String password) {
		return password.length() >= MINIMUM_PASSWORD_LENGTH;
	}

	private static boolean meetsPasswordStrength(final int strengthNum) {
		return strengthNum >= MINIMUM_PASSWORD_STRENGTH;
	}

	private static boolean checkPasswordComplexityCapitalLetter(
			final String password) {
		// find() succeeds if a character of the category occurs anywhere in the string.
		return PATTERN_US_CAPITAL_LETTER.matcher(password).find();
	}

	private static boolean checkPasswordComplexityLowercaseLetter(
			final String password) {
		return PATTERN_US_LOWERCASE_LETTER.matcher(password).find();
	}

	private static boolean checkPasswordComplexityNumber(final String password) {
		return PATTERN_NUMBER.matcher(password).find();
	}

	private static boolean checkPasswordComplexitySpecialCharacter(
			final String password) {
		return PATTERN_SPECIAL_CHARACTER.matcher(password).find();
	}

	private static boolean checkOtherAsciiCharacters(final String password) {
		return PATTERN_OTHER_CHARACTERS.matcher(password).find();
	}
}
