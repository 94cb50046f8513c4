package app.ui2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class DiffDispatchKt {
    /**
     * Computes the difference between the old and the new list with a Myers-style diff
     * and dispatches the resulting insert, remove, move and change events to the adapter.
     */
    public static final void dispatchDiff(RecyclerView.Adapter<?> adapter, final List<Object> oldList, final List<Object> newList, final qi.p_2<Object, Object, Boolean> compare) {
        aj.b0_2.i(adapter, "$receiver");
        aj.b0_2.i(oldList, "old");
        aj.b0_2.i(newList, "new");
        aj.b0_2.i(compare, "compare");
        o_2.b_2 callback = new ListDiffCallback(compare, oldList, newList);
        int oldSize = callback.d();
        int newSize = callback.c();
        ArrayList<o_2.c_2> diagonals = new ArrayList<>();
        ArrayList<o_2.f_2> stack = new ArrayList<>();
        stack.add(new o_2.f_2(0, oldSize, 0, newSize));
        int max = (oldSize + newSize + 1) / 2 * 2 + 1;
        int[] forward = new int[max];
        int offset = max / 2;
        int[] backward = new int[max];
        ArrayList<o_2.f_2> rangePool = new ArrayList<>();
        while (!stack.isEmpty()) {
            o_2.f_2 range = stack.remove(stack.size() - 1);
            o_2.g_2 snake;
            findSnake: {
                if (range.b() >= 1 && range.a() >= 1) {
                    int oldRangeSize = range.b();
                    int maxSteps = (range.a() + oldRangeSize + 1) / 2;
                    int oldStart = range.a;
                    int center = 1 + offset;
                    forward[center] = oldStart;
                    backward[center] = range.b;
                    for (int step = 0; step < maxSteps; step++) {
                        // Forward pass
                        int oddDelta;
                        if (Math.abs(range.b() - range.a()) % 2 == 1) {
                            oddDelta = 1;
                        } else {
                            oddDelta = 0;
                        }
                        int delta = range.b() - range.a();
                        int lowK = -step;
                        int k = lowK;
                        while (true) {
                            if (k > step) {
                                snake = null;
                                break;
                            }
                            int startX;
                            int x;
                            if (k != lowK && (k == step || forward[k + 1 + offset] <= forward[k - 1 + offset])) {
                                startX = forward[k - 1 + offset];
                                x = startX + 1;
                            } else {
                                startX = forward[k + 1 + offset];
                                x = startX;
                            }
                            int newStart = range.c;
                            int y = x - range.a + newStart - k;
                            int startY = step != 0 && x == startX ? y - 1 : y;
                            for (; x < range.b && y < range.d && callback.b(x, y); x++, y++) {}
                            forward[k + offset] = x;
                            if (oddDelta != 0) {
                                int backwardK = delta - k;
                                if (backwardK >= lowK + 1 && backwardK <= step - 1 && backward[backwardK + offset] <= x) {
                                    snake = new o_2.g_2();
                                    snake.a = startX;
                                    snake.b = startY;
                                    snake.c = x;
                                    snake.d = y;
                                    snake.e = false;
                                    break;
                                }
                            }
                            k += 2;
                        }
                        if (snake != null) {
                            break findSnake;
                        }
                        // Backward pass
                        int evenDelta = (range.b() - range.a()) % 2 == 0 ? 1 : 0;
                        int backDelta = range.b() - range.a();
                        int backK = lowK;
                        while (true) {
                            if (backK > step) {
                                snake = null;
                                break;
                            }
                            int backStartX;
                            int backX;
                            if (backK != lowK && (backK == step || backward[backK + 1 + offset] >= backward[backK - 1 + offset])) {
                                backStartX = backward[backK - 1 + offset];
                                backX = backStartX - 1;
                            } else {
                                backStartX = backward[backK + 1 + offset];
                                backX = backStartX;
                            }
                            int backY = range.d - (range.b - backX - backK);
                            int backStartY;
                            if (step != 0 && backX == backStartX) {
                                backStartY = backY + 1;
                            } else {
                                backStartY = backY;
                            }
                            int prevX;
                            int prevY;
                            for (; backX > range.a && backY > range.c; backX = prevX, backY = prevY) {
                                prevX = backX - 1;
                                prevY = backY - 1;
                                if (!callback.b(prevX, prevY)) {
                                    break;
                                }
                            }
                            backward[backK + offset] = backX;
                            int forwardK;
                            if (evenDelta == 0 || (forwardK = backDelta - backK) < lowK || forwardK > step || forward[forwardK + offset] < backX) {
                                backK += 2;
                                continue;
                            }
                            snake = new o_2.g_2();
                            snake.a = backX;
                            snake.b = backY;
                            snake.c = backStartX;
                            snake.d = backStartY;
                            snake.e = true;
                            break;
                        }
                        if (snake != null) {
                            break findSnake;
                        }
                    }
                }
                snake = null;
            }
            if (snake != null) {
                if (snake.a() > 0) {
                    int endY = snake.d;
                    int startY = snake.b;
                    int yDiff = endY - startY;
                    int endX = snake.c;
                    int startX = snake.a;
                    int xDiff = endX - startX;
                    o_2.c_2 diagonal;
                    if (yDiff != xDiff) {
                        if (snake.e) {
                            diagonal = new o_2.c_2(startX, startY, snake.a());
                        } else {
                            if (yDiff > xDiff) {
                                startY++;
                            } else {
                                startX++;
                            }
                            diagonal = new o_2.c_2(startX, startY, snake.a());
                        }
                    } else {
                        diagonal = new o_2.c_2(startX, startY, xDiff);
                    }
                    diagonals.add(diagonal);
                }
                o_2.f_2 left;
                if (rangePool.isEmpty()) {
                    left = new o_2.f_2();
                } else {
                    left = rangePool.remove(rangePool.size() - 1);
                }
                left.a = range.a;
                left.c = range.c;
                left.b = snake.a;
                left.d = snake.b;
                stack.add(left);
                range.b = range.b;
                range.d = range.d;
                range.a = snake.c;
                range.c = snake.d;
                stack.add(range);
            } else {
                rangePool.add(range);
            }
        }
        Collections.sort(diagonals, o_2.a);
        o_2.d_2 result = new o_2.d_2(callback, diagonals, forward, backward, true);
        androidx.recyclerview.widget.b_2 adapterCallback = new androidx.recyclerview.widget.b_2(adapter);
        androidx.recyclerview.widget.c_2 batching;
        if ((Object) adapterCallback instanceof androidx.recyclerview.widget.c_2) {
            batching = (androidx.recyclerview.widget.c_2) (Object) adapterCallback;
        } else {
            batching = new androidx.recyclerview.widget.c_2(adapterCallback);
        }
        int currentListSize = result.e;
        ArrayDeque<o_2.e_2> postponedUpdates = new ArrayDeque<>();
        int posX = result.e;
        int posY = result.f;
        for (int diagonalIndex = diagonals.size() - 1; diagonalIndex >= 0; diagonalIndex--) {
            o_2.c_2 diagonal = result.a.get(diagonalIndex);
            int diagonalX = diagonal.a;
            int size = diagonal.c;
            int endX = diagonalX + size;
            int endY = diagonal.b + size;
            while (posX > endX) {
                posX--;
                int status = result.b[posX];
                if ((status & 0xc) != 0) {
                    o_2.e_2 update = o_2.d_2.a(postponedUpdates, status >> 4, false);
                    if (update != null) {
                        int updatedPos = currentListSize - update.b - 1;
                        batching.b(posX, updatedPos);
                        if ((status & 4) != 0) {
                            Objects.requireNonNull(result.d);
                            batching.d(updatedPos, 1, null);
                        }
                        continue;
                    }
                    postponedUpdates.add(new o_2.e_2(posX, currentListSize - posX - 1, true));
                    continue;
                }
                batching.a(posX, 1);
                currentListSize--;
            }
            while (posY > endY) {
                posY--;
                int status = result.c[posY];
                if ((status & 0xc) != 0) {
                    o_2.e_2 update = o_2.d_2.a(postponedUpdates, status >> 4, true);
                    if (update == null) {
                        postponedUpdates.add(new o_2.e_2(posY, currentListSize - posX, false));
                        continue;
                    }
                    batching.b(currentListSize - update.b - 1, posX);
                    if ((status & 4) != 0) {
                        Objects.requireNonNull(result.d);
                        batching.d(posX, 1, null);
                    }
                    continue;
                }
                batching.c(posX, 1);
                currentListSize++;
            }
            int position = diagonal.a;
            for (int j = 0; j < diagonal.c; j++) {
                if ((result.b[position] & 0xf) == 2) {
                    Objects.requireNonNull(result.d);
                    batching.d(position, 1, null);
                }
                position++;
            }
            posX = diagonal.a;
            posY = diagonal.b;
        }
        batching.e();
    }
}
