// Stand-in for the member SDK's host data provider (sign-in service, not served): the host's
// user data for account binding.
package com.ali.user.open.ucc;

public interface UccDataProvider {
}
