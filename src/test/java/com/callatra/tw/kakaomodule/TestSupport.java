package com.callatra.tw.kakaomodule;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests share: Unity's view of the module, waiting for background work, finding views. */
public class TestSupport {
	private static final PrintStream console = System.out;
	private static ByteArrayOutputStream printed;

	/** Starts recording what the program prints (the Unity stand-in prints each message). */
	public static void recordOutput() {
		printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true) {
			@Override
			public void write(byte[] b, int off, int len) {
				super.write(b, off, len);
				console.write(b, off, len);
			}
		});
	}

	/** The messages Unity received since recordOutput, each as "Function|data". */
	public static List<String> unity() {
		List<String> messages = new ArrayList<String>();
		for (String line : printed.toString().split("\n")) {
			if (line.startsWith("UnitySendMessage AndroidManager.")) {
				messages.add(line.substring("UnitySendMessage AndroidManager.".length()));
			}
		}
		return messages;
	}

	public static String printedText() {
		return printed.toString();
	}

	/** Runs the main looper until the condition holds; fails after ten seconds. */
	public static void until(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) return;
			if (System.currentTimeMillis() > end) fail("condition not met in time");
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The views of that class under root, in layout order. */
	public static <T extends View> List<T> views(View root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(root)) found.add(type.cast(root));
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				found.addAll(views(((ViewGroup) root).getChildAt(i), type));
			}
		}
		return found;
	}

	/** The first text view (or button) under root that shows this text. */
	public static TextView withText(View root, String text) {
		for (TextView view : views(root, TextView.class)) {
			if (text.equals(view.getText().toString())) return view;
		}
		throw new AssertionError("no view shows " + text);
	}
}
