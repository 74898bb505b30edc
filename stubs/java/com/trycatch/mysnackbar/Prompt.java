// Stand-in for TSnackbar's Prompt (com.trycatch.mysnackbar): the kinds of message a snack bar shows.
package com.trycatch.mysnackbar;

public enum Prompt {
    SUCCESS, ERROR, WARNING
}
