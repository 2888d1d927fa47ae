/*
 * Reuses the front page background unchanged on the loading screen.
 */
package com.prirevan.runner.loading;

import com.prirevan.runner.frontpage.FrontpageBackground;

public class LoadingBackground extends FrontpageBackground {

}
